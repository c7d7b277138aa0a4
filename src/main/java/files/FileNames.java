/*
 * Static file-name helper; for example, ("screen", ".png") gives "screen.png".
 */
package files;

public final class FileNames {
    /** The name followed by the extension, which carries its own dot. */
    public static String withExtension(String name, String extension) {
        return name + extension;
    }
}
