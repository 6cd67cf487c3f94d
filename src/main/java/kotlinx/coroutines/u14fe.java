/*
 * Builds two lookup tables that turn a CoroutineStart constant's ordinal into a fixed case number
 * (DEFAULT 1, ATOMIC 2, UNDISPATCHED 3, LAZY 4), so a switch can branch on a small int regardless
 * of how the enum orders its constants. Both tables hold identical values, and an ordinal not
 * assigned here keeps the array default 0.
 */
package kotlinx.coroutines;

public final class u14fe {
    /**
     * Sized by values().length, so every ordinal is a valid index; for example, DEFAULT's slot
     * reads 1 and LAZY's reads 4.
     */
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart = new int[CoroutineStart.values().length];
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart$;

    static {
        CoroutineStart start = CoroutineStart.DEFAULT;
        $SwitchMap$kotlinx$coroutines$CoroutineStart[start.ordinal()] = 1;
        CoroutineStart start1 = CoroutineStart.ATOMIC;
        $SwitchMap$kotlinx$coroutines$CoroutineStart[start1.ordinal()] = 2;
        CoroutineStart start2 = CoroutineStart.UNDISPATCHED;
        $SwitchMap$kotlinx$coroutines$CoroutineStart[start2.ordinal()] = 3;
        CoroutineStart start3 = CoroutineStart.LAZY;
        $SwitchMap$kotlinx$coroutines$CoroutineStart[start3.ordinal()] = 4;
        // The second table is final but assigned in the static block, so it must be created here
        // before its slots are filled with the same four numbers.
        $SwitchMap$kotlinx$coroutines$CoroutineStart$ = new int[CoroutineStart.values().length];
        $SwitchMap$kotlinx$coroutines$CoroutineStart$[start.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$CoroutineStart$[start1.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$CoroutineStart$[start2.ordinal()] = 3;
        $SwitchMap$kotlinx$coroutines$CoroutineStart$[start3.ordinal()] = 4;
    }
}
