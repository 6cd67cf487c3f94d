/*
 * Adds nothing of its own to what SourceLocation declares.
 */
package unnamed;

interface IndexedLabel extends SourceLocation {
}
