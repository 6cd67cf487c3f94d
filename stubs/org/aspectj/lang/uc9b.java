// Stands in for the aspectj runtime signature type that the woven code names under this scrambled name.
package org.aspectj.lang;

public interface uc9b extends Signature {
}
