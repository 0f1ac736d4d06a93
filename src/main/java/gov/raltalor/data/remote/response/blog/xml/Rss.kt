/*
 * Simple XML root mapping for an rss document: the nested channel element plus the version
 * attribute, both optional and printed as null by toString when unset.
 */
package gov.raltalor.data.remote.response.blog.xml

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "rss", strict = false)
class Rss {
	@Element(name = "channel", required = false)
	lateinit var channel: Channel

	@Attribute(name = "version", required = false)
	lateinit var version: String

	override fun toString(): String {
		return "ClassPojo [channel = ${if (this::channel.isInitialized) channel else null}, version = ${if (this::version.isInitialized) version else null}]"
	}
}
