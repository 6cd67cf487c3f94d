package unnamed

// The types ItemStateListener names; it reads no members of them.
interface Selectable

interface Observable

interface ItemModel

interface ItemView
