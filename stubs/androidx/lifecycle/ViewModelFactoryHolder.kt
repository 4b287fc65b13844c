// Stands for androidx.lifecycle.SavedStateViewModelFactory (final, so a type alias); used by ProviderSwitch.
package androidx.lifecycle

typealias ViewModelFactoryHolder = SavedStateViewModelFactory
