/*
 * Exposes one accessor that gives a return type as a raw Class.
 */
package unnamed;

interface HasReturnType {
    Class getReturnType();
}
