// Stands for the Play Billing library's shaded ImmutableMap (shrunk name): read-only lookups only.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

/**
 * Mutable here, unlike Guava's ImmutableMap, whose put throws.
 */
public class m_2<K, V> extends HashMap<K, V> {
}
