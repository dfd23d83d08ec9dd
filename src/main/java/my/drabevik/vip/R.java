package my.drabevik.vip;

public class R {
    public static final class xml {
        public static final int vol_android_http = 0x7f040000;
    }
    public static final class string {
        public static final int rg_n4361 = 0x7f060000;
        public static final int rg_n4366 = 0x7f060001;
        public static final int vol_app_name = 0x7f060002;
    }
    public static final class layout {
        public static final int customactivityoncrash_default_error_activity = 0x7f030000;
        public static final int rg_n55804 = 0x7f030001;
    }
    public static final class id {
        public static final int rg_n5392 = 0x7f050000;
        public static final int customactivityoncrash_error_activity_image = 0x7f050002;
        public static final int rg_n6037 = 0x7f050001;
        public static final int customactivityoncrash_error_activity_restart_button = 0x7f050003;
        public static final int customactivityoncrash_error_activity_more_info_button = 0x7f050004;
        public static final int rg_n55804 = 0x7f050005;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int customactivityoncrash_error_image = 0x7f020000;
        public static final int info_icon = 0x7f020001;
        public static final int pyu2 = 0x7f020002;
    }
}
