/*
 * Base type for status values. Only Success carries a file.
 */
package com.cytatec.utility.pdftool.dalnomex

import java.io.File

/** State of the unlock job: Success holds the unlocked PDF. */
abstract class DalnoMexStatus {
    open class Success(@JvmField val file: File) : DalnoMexStatus()
}
