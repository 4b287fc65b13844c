// Stands for okio.internal.EocdRecord (internal; R8 put it under an ads name).
package com.google.android.gms.internal.ads

class ZipDirectoryRecord(val commentLength: Int, val entryCount: Long, val centralDirectoryOffset: Long)
