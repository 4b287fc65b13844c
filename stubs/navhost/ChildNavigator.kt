// Stands for androidx.navigation.fragment.DialogFragmentNavigator.
package navhost

typealias ChildNavigator = androidx.navigation.fragment.DialogFragmentNavigator
