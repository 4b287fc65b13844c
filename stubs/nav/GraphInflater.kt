// Stands for androidx.navigation.NavInflater.
package nav

typealias GraphInflater = androidx.navigation.NavInflater
