/*
 * Checks that FileTypeCodes and FileTypeLookup round-trip every libGDX FileType, and that the
 * lookup turns code 5 into Internal.
 */
package app.scene;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Files.FileType;

import org.junit.Test;

public class FileTypeCodesTest {
    @Test
    public void everyTypeGoesThereAndBackAndUnknownCodesAreInternal() {
        for (FileType type : FileType.values()) {
            assertEquals(type, FileTypeLookup.getType(FileTypeCodes.getType(type)));
        }
        assertEquals(FileType.Internal, FileTypeLookup.getType(5));
    }
}
