// Stands in for Gson's JsonElement: the base of the JSON tree values (json.bind.PrimitiveWrapper).
package json.bind;

public abstract class JsonElement {
}
