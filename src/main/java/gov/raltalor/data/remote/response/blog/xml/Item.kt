/*
 * Simple XML mapping of one RSS item with its link, guid, description, title, categories and
 * publish date. All are optional lateinit properties, so reading an absent one throws, and
 * toString prints null for those.
 */
package gov.raltalor.data.remote.response.blog.xml

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
class Item {
	@Element(name = "link", required = false)
	lateinit var link: String

	@Element(name = "guid", required = false)
	lateinit var guid: Guid

	@Element(name = "description", required = false)
	lateinit var description: String

	@Element(name = "title", required = false)
	lateinit var title: String

	/**
	 * Inline list: every category element directly inside the item is collected as plain text, so
	 * repeated tags all end up in this list.
	 */
	@ElementList(inline = true, name = "category", required = false)
	lateinit var category: List<String>

	/**
	 * Kept as the raw date text; no date parsing happens here.
	 */
	@Element(name = "pubDate", required = false)
	lateinit var pubDate: String

	override fun toString(): String {
		return "ClassPojo [link = ${if (::link.isInitialized) link else null}, guid = ${if (::guid.isInitialized) guid else null}, description = ${if (::description.isInitialized) description else null}, title = ${if (::title.isInitialized) title else null}, category = ${if (::category.isInitialized) category else null}, pubDate = ${if (::pubDate.isInitialized) pubDate else null}]"
	}
}
