package fs.errors

import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * Collects exceptions raised while walking a file tree. Every error is counted,
 * but at most [limit] of them are kept.
 */
internal class ErrorCollector(private val limit: Int = 64) {
    var errorCount = 0
        private set
    var path: Path? = null
    val errors = mutableListOf<Exception>()

    fun addError(exception: Exception) {
        // Counted before the limit check, so errorCount keeps rising after errors stops growing at
        // limit entries.
        errorCount++
        if (errors.size < limit) {
            // Wrap the error so it names the entry being processed
            errors +=
                when (val currentPath = this.path) {
                    null -> exception
                    else -> FileSystemException(currentPath.toString()).initCause(exception) as FileSystemException
                }
        }
    }

    fun enter(name: Path) {
        this.path = this.path?.resolve(name)
    }

    fun leave(name: Path) {
        // Each leave must name the entry passed to the matching enter; any mismatch throws
        // IllegalArgumentException.
        require(name == this.path?.fileName)
        this.path = this.path?.parent
    }
}
