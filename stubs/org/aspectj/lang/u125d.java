// Stands in for the aspectj runtime join point handed to around advice, under its scrambled name:
// ቝ() gives the caller object of the call, श() runs the call itself.
package org.aspectj.lang;

public interface u125d extends u936 {
    Object ቝ();

    Object श() throws Throwable;
}
