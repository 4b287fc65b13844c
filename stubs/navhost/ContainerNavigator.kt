// Stands for androidx.navigation.fragment.FragmentNavigator.
package navhost

typealias ContainerNavigator = androidx.navigation.fragment.FragmentNavigator
