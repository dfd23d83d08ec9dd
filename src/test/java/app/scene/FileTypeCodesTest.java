package app.scene;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Files.FileType;

import org.junit.Test;

public class FileTypeCodesTest {
    @Test
    public void everyTypeGoesThereAndBackAndUnknownCodesAreInternal() {
        for (FileType type : FileType.values()) {
            assertEquals(type, FileTypeLookup.setType(FileTypeCodes.getType(type)));
        }
        assertEquals(FileType.Internal, FileTypeLookup.setType(5));
    }
}
