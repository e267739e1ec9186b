package scan

/**
 * One step of the virus scan progress: position in the scanned list, package name and its score.
 */
data class ScanProgress(val index: Int, val name: String, val count: Int)
