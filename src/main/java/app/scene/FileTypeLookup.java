package app.scene;

import com.badlogic.gdx.Files;

/**
 * Inverse mapping from numeric codes to libGDX FileType.
 */
public final class FileTypeLookup {
    /**
     * Resolves a file-type code into an actual {@link Files.FileType}, falling back to internal assets.
     *
     * @param resolverType file-type code.
     * @return the corresponding {@link Files.FileType}; defaults to {@code Internal} when unrecognised.
     */
    public static Files.FileType getType(int resolverType) {
        // Inverse of FileTypeCodes.getType, so all five codes round-trip; codes outside 0 to 4,
        // such as -1 or 5, return Internal.
        Files.FileType out = Files.FileType.Internal;
        switch (resolverType) {
            case 0:
                out = Files.FileType.Internal;
                break;
            case 1:
                out = Files.FileType.Classpath;
                break;
            case 4:
                out = Files.FileType.Local;
                break;
            case 3:
                out = Files.FileType.Absolute;
                break;
            case 2:
                out = Files.FileType.External;
                break;
        }
        return out;
    }
}
