// Stands for coil.disk.DiskLruCache (internal) as its cleanup job reads it: loaded = initialized, cancelled = closed,
// read() = trimToSize(), readFailed = mostRecentTrimFailed, pendingBytes = operationsSinceRewrite,
// flush() = writeJournal(), writeFailed = mostRecentRebuildFailed, error = journalWriter. The cache itself is not
// part of the copied code.
package app.cache;

import java.io.IOException;

import okio.BufferedSink;

public abstract class DocumentLoader {
    public boolean loaded;
    public boolean cancelled;
    public boolean readFailed;
    public int pendingBytes;
    public boolean writeFailed;
    public BufferedSink error;

    public abstract void read() throws IOException;

    public abstract void flush() throws IOException;
}
