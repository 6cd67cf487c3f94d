// Stands in for the aspectj runtime join-point type that the woven code names under this scrambled name
// (org.aspectj:aspectjrt serves no class by it); u936_2 is its static part.
package org.aspectj.lang;

public interface u936 extends JoinPoint {
    interface u936_2 extends JoinPoint.StaticPart {
    }
}
