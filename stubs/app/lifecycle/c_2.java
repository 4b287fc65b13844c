// Stands for Guava's ImmutableList as shaded into Play Billing (size(), get(i)).
package app.lifecycle;

public abstract class c_2 extends java.util.AbstractList {
}
