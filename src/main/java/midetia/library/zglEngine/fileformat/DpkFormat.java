/*
 * Declares an empty public class with no fields or methods.
 */
package midetia.library.zglEngine.fileformat;

public class DpkFormat {
}
