/*
 * Simple XML mapping of an item's guid. The element text becomes content, and the isPermaLink
 * attribute is kept as a raw string.
 */
package gov.raltalor.data.remote.response.blog.xml

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "guid", strict = false)
class Guid {
	@Text(required = false)
	lateinit var content: String

	/**
	 * Not converted to a boolean; callers compare the text themselves.
	 */
	@Attribute(name = "isPermaLink", required = false)
	lateinit var isPermaLink: String

	override fun toString(): String {
		return "ClassPojo [isPermaLink = ${if (this::isPermaLink.isInitialized) isPermaLink else null}, content = ${if (this::content.isInitialized) content else null}]"
	}
}
