// Stands for okhttp3.HttpUrl.
package xa

typealias HttpUrl = okhttp3.HttpUrl
