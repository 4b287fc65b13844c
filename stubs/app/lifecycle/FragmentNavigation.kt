// Stands for androidx.navigation.fragment.FragmentKt (Fragment.findNavController; Java sees it as FragmentNavigationKt).
package app.lifecycle

import androidx.fragment.app.Fragment

fun Fragment.findNavController(): k1.x_2 = kb_2.a(this)
