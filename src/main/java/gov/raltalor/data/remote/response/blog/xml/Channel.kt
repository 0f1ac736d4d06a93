/*
 * Simple XML mapping of an RSS channel element, used by the xml Rss model. Each element is
 * optional, and an absent one leaves its lateinit property uninitialized. Reading that property
 * throws, so toString checks isInitialized for each one and prints null instead.
 */
package gov.raltalor.data.remote.response.blog.xml

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false lets unknown child elements be skipped instead of failing the parse.
 */
@Root(name = "channel", strict = false)
class Channel {
	/**
	 * inline = true reads item elements placed directly under channel, with no wrapping list
	 * element; each becomes an Item.
	 */
	@ElementList(inline = true, name = "item", required = false)
	lateinit var item: List<Item>

	@Element(name = "lastBuildDate", required = false)
	lateinit var lastBuildDate: String

	@Element(name = "link", required = false)
	lateinit var link: String

	@Element(name = "description", required = false)
	lateinit var description: String

	@Element(name = "generator", required = false)
	lateinit var generator: String

	@Element(name = "language", required = false)
	lateinit var language: String

	@Element(name = "title", required = false)
	lateinit var title: String

	override fun toString(): String {
		return "ClassPojo [item = ${if (this::item.isInitialized) item else null}, lastBuildDate = ${if (this::lastBuildDate.isInitialized) lastBuildDate else null}, link = ${if (this::link.isInitialized) link else null}, description = ${if (this::description.isInitialized) description else null}, generator = ${if (this::generator.isInitialized) generator else null}, language = ${if (this::language.isInitialized) language else null}, title = ${if (this::title.isInitialized) title else null}]"
	}
}
