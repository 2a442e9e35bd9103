/*
 * Stand-in for the JDK 8 annotation jdk.nashorn.internal.ir.annotations.Immutable, which JDK 17
 * no longer ships. The entities that the service writes import it by that name; it is a plain
 * marker and changes nothing in how they are mapped or saved.
 */
package jdk.nashorn.internal.ir.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Immutable {
}
