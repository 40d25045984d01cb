// Stands in for Retrofit's Converter.Factory (obfuscated as oi.a_2) with the JSON converter that the
// app's ApiClient.JsonConverterFactory names: request and response bodies go through Gson, by way of
// json.bind.JsonContext.
package oi;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class a_2 {

    public final json.bind.JsonContext json = new json.bind.JsonContext();

    public String contentType() {
        return "application/json; charset=UTF-8";
    }

    public byte[] toBody(Object value) {
        return json.toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    public Object fromBody(String body, Type type) {
        return json.fromJson(body, type);
    }
}
