// Stands in for Gson under the name JsonMapper; the work is json.bind.JsonContext's.
package json.bind;

public class JsonMapper extends JsonContext {
}
