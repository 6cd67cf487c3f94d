/*
 * Holds a name and an integer id, and toString prints them as name:id, so name "x" with id 3 gives
 * "x:3".
 */
package unnamed;

class NameIndexPair implements IndexedLabel {
    String name;
    int id;

    NameIndexPair(final Class<?> clazz, final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return this.getName() + ":" + this.getId();
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }
}
