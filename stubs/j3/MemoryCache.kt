// Stands for coil.memory.MemoryCache.
package j3

interface MemoryCache
