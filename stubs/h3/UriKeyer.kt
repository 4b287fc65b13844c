// Stands for coil.key.UriKeyer (internal).
package h3

class UriKeyer
