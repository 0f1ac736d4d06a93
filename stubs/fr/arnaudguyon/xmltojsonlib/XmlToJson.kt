// Stand-in for XmlToJson (fr.arnaudguyon.xmltojsonlib, com.github.smart-fun:XmlToJson), not served by
// a reachable registry. Converts XML to org.json: each element becomes a field of its parent named
// as the element (prefix kept, e.g. "dc:creator"), children repeated under one name become an array,
// attributes (xmlns declarations too) become string fields, and text becomes the value itself for an
// element with neither attributes nor children, else the field "content".
package fr.arnaudguyon.xmltojsonlib

import android.util.Xml
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

class XmlToJson private constructor(private val json: JSONObject) {

    class Builder(private val xml: String) {
        fun build(): XmlToJson {
            // Without namespace processing: names keep their prefixes and xmlns declarations are attributes.
            val parser = Xml.newPullParser().apply { setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false) }
            parser.setInput(StringReader(xml))
            val root = JSONObject()
            while (parser.next() != XmlPullParser.START_TAG) {
                if (parser.eventType == XmlPullParser.END_DOCUMENT) return XmlToJson(root)
            }
            put(root, parser.name, readElement(parser))
            return XmlToJson(root)
        }

        /** Reads from the element's start tag to its end tag; returns a JSONObject or its text. */
        private fun readElement(parser: XmlPullParser): Any {
            val element = JSONObject()
            for (i in 0 until parser.attributeCount) element.put(parser.getAttributeName(i), parser.getAttributeValue(i))
            val text = StringBuilder()
            while (parser.next() != XmlPullParser.END_TAG) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> put(element, parser.name, readElement(parser))
                    XmlPullParser.TEXT -> text.append(parser.text)
                }
            }
            val content = text.toString().trim()
            if (element.length() == 0) return content
            if (content.isNotEmpty()) element.put("content", content)
            return element
        }

        private fun put(parent: JSONObject, name: String, value: Any) {
            when (val existing = parent.opt(name)) {
                null -> parent.put(name, value)
                is JSONArray -> existing.put(value)
                else -> parent.put(name, JSONArray().put(existing).put(value))
            }
        }
    }

    fun toJson(): JSONObject = json

    override fun toString(): String = json.toString()

    fun toFormattedString(): String = json.toString(3)
}
