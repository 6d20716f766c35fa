package app.webview

import java.net.URL

/**
 * Returns the last path segment: path /docs/a.pdf gives a.pdf. Malformed URLs and trailing slashes
 * give empty text.
 */
fun String.getFileNameFromUrl(): String {
    return try {
        val url = URL(this)
        val path = url.path
        val lastSlashIndex = path.lastIndexOf('/')

        if (lastSlashIndex == -1 || lastSlashIndex == path.length - 1) {
            ""
        } else {
            val fileName = path.substring(lastSlashIndex + 1).split('?')[0]
            if (fileName.isEmpty()) {
                ""
            } else {
                fileName
            }
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * True for links to a document file (pdf, Word, Excel or PowerPoint), judged by the file name's
 * extension.
 */
fun String.isDocumentFile(): Boolean {
    val extension = getFileNameFromUrl().substringAfterLast('.', "").lowercase()
    return extension in setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx")
}
