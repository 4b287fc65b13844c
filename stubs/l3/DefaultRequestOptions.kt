// Stands for coil.request.DefaultRequestOptions.
package l3

class DefaultRequestOptions
