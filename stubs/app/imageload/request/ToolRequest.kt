// Stands for coil.request.ImageRequest, as the copied Coil code names it (l3.ImageRequest).
package app.imageload.request

typealias ToolRequest = l3.ImageRequest
