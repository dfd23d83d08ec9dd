/*
 * Declares an empty public class with no fields or methods.
 */
package app.scene;

public class AssetProvider {
}
