/*
 * Declares GameSettings as an empty public class with no fields or methods.
 */
package hsh.anzh.yhyq;

public class GameSettings {
}
