package app.util

import org.json.JSONArray
import org.json.JSONObject

/** This JSON object as a one-entry JSON array ("[{...}]"), the batch form the event server takes. */
fun String.stringToList(): JSONArray = JSONArray().put(JSONObject(this))
