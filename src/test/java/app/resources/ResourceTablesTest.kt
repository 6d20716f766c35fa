/*
 * Inflates a layout through its view binding under the app theme. It then checks that the ids,
 * layout and strings reached through the resource tables resolve to the expected names and texts.
 */
package app.resources

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.binding.DeletedSuccessBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceTablesTest {
    @Test
    fun layoutInflatesThroughTheTablesWithPinnedIds() {
        // The layout is inflated under the app theme so that any theme attributes it uses can
        // resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), StyleIds.AppTheme)
        val binding = DeletedSuccessBinding.inflate(LayoutInflater.from(context), null, false)
        binding.messageText.setText(StringResources.deleted_message_single)

        assertEquals("Message deleted", binding.messageText.text.toString())
        // The binding's view must carry exactly the id constant that the table holds.
        assertEquals(ResourceIds.tv_message, binding.messageText.id)
        // The id constant must map to the tv_message entry of the app package.
        assertEquals("com.pririfen:id/tv_message", context.resources.getResourceName(ResourceIds.tv_message))
        assertEquals("com.pririfen:layout/deleted_success_message", context.resources.getResourceName(LayoutResources.deleted_success_message))
        // The app name is read through the table on its own, apart from the layout.
        assertEquals("Seithi", context.getString(StringResources.app_name))
    }
}
