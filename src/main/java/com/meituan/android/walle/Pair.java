/*
 * Immutable two-value holder with value equality: equals compares both components and treats two
 * nulls as equal, and hashCode combines them the same way. Only first has a getter, which
 * ApkSigningBlockUtils uses to get the signing block.
 */
package com.meituan.android.walle;

final class Pair<A, B> {
    private final A first;
    private final B second;

    private Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (Pair.class != o.getClass()) {
            return false;
        } else {
            Pair other = (Pair) o;
            if (this.first == null) {
                if (other.first != null) {
                    return false;
                }
            } else if (!this.first.equals(other.first)) {
                return false;
            }

            if (this.second == null) {
                if (other.second != null) {
                    return false;
                }
            } else if (!this.second.equals(other.second)) {
                return false;
            }

            return true;
        }
    }

    public A getFirst() {
        return this.first;
    }

    @Override
    public int hashCode() {
        // Example: first and second both null give (0 + 31) * 31 + 0 = 961; hashes 1 and 2 give (1
        // + 31) * 31 + 2 = 994.
        int result = ((this.first == null ? 0 : this.first.hashCode()) + 31) * 31;
        return result + (this.second != null ? this.second.hashCode() : 0);
    }
}
