/*
 * Turns an annotated service interface into a working client through a dynamic proxy. Every
 * interface call builds a deferred task around execute and adapts it to the method's reactive
 * return type. execute reads the verb and path from the method's annotations, adds query
 * parameters and a body, and runs the request synchronously with OkHttp. It then decodes the
 * answer with the first converter in factories. Subclasses fill factories in configure() and
 * supply the base URL.
 */
package httpbase;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Makes the services of the *Api interfaces: each method's HTTP annotation (under any of the
 * spellings the interfaces use) gives the verb and the path under getBaseUrl(), its query and body
 * parameters fill the request, OkHttp sends it, the first converter factory decodes the answer, and
 * the method's reactive return type wraps the call, which runs when it is subscribed.
 */
public abstract class BaseApiClient {

    /**
     * Both spellings of each verb map to the same string, so the code checks the annotation's
     * type, never its name.
     */
    public static final Map<Class<? extends Annotation>, String> VERBS = Map.of(
            retrofit2.http.GET.class, "GET", om.f_2.class, "GET",
            retrofit2.http.POST.class, "POST", om.o_2.class, "POST",
            retrofit2.http.DELETE.class, "DELETE", om.b_2.class, "DELETE");
    public static final Set<Class<? extends Annotation>> QUERIES =
            Set.of(retrofit2.http.Query.class, om.t_2.class);
    public static final Set<Class<? extends Annotation>> BODIES = Set.of(retrofit2.http.Body.class, om.a_2.class);

    /**
     * Only the first converter is used. If configure() adds none, get(0) fails when a call
     * executes, not when the service is created.
     */
    public final List<oi.a_2> factories = new ArrayList<>();
    public final OkHttpClient client = new OkHttpClient();

    public BaseApiClient() {
        // configure() runs from the base constructor, before a subclass's own field initializers,
        // so an override cannot yet rely on the subclass's fields.
        configure();
    }

    public abstract void configure();

    public abstract String getBaseUrl();

    public <T> T create(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    // Object methods reach the handler too. equals and hashCode use identity, and
                    // any other one, such as toString, returns a label.
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals": return proxy == args[0];
                            case "hashCode": return System.identityHashCode(proxy);
                            default: return service.getName() + " service";
                        }
                    }
                    // Default interface methods run their own body, and their calls into abstract
                    // methods come back through this proxy.
                    if (method.isDefault()) {
                        return InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    // The proxy passes null as args for methods with no parameters.
                    Object[] values = args == null ? new Object[0] : args;
                    // Only the deferred call is built here; nothing is sent until the returned
                    // object runs it.
                    return adapt(method, () -> execute(method, values));
                }));
    }

    public Object execute(Method method, Object[] args) throws Exception {
        String verb = null;
        String path = null;
        // If a method carries several verb annotations, the last one read wins.
        for (Annotation annotation : method.getAnnotations()) {
            if (VERBS.containsKey(annotation.annotationType())) {
                verb = VERBS.get(annotation.annotationType());
                path = valueOf(annotation);
            }
        }
        if (verb == null) {
            throw new IllegalArgumentException("HTTP method annotation is required on " + method);
        }
        oi.a_2 converter = factories.get(0);
        // The path is resolved as a relative reference against the base. With base path /api/, the
        // path user/list gives /api/user/list and /user/list gives /user/list; with base path /api
        // and no trailing slash, user/list gives /user/list.
        HttpUrl.Builder url = HttpUrl.get(getBaseUrl()).resolve(path).newBuilder();
        RequestBody body = null;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                // Null query arguments are left out, and every other value is sent as its
                // String.valueOf text.
                if (QUERIES.contains(annotation.annotationType()) && args[i] != null) {
                    url.addQueryParameter(valueOf(annotation), String.valueOf(args[i]));
                } else if (BODIES.contains(annotation.annotationType())) {
                    body = toRequestBody(converter, args[i]);
                }
            }
        }
        // OkHttp refuses a POST without a body, so an empty one is sent when the method has no
        // body parameter.
        if (body == null && verb.equals("POST")) {
            body = RequestBody.create(null, new byte[0]);
        }
        Request request = new Request.Builder().url(url.build()).method(verb, body).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful()) {
                // The error body is copied into memory because try-with-resources closes the
                // response; the HttpException thereby keeps a readable body.
                ResponseBody copy = ResponseBody.create(responseBody.contentType(), responseBody.bytes());
                throw new HttpException(retrofit2.Response.error(copy, response));
            }
            Type generic = method.getGenericReturnType();
            if (!(generic instanceof ParameterizedType)) {
                // A Completable-like return type: the answer's content is not read.
                return null;
            }
            // The answer is decoded to the first type argument of the return type. For example, a
            // return type of Single<List<Item>> decodes to List<Item>.
            return converter.fromBody(responseBody.string(), ((ParameterizedType) generic).getActualTypeArguments()[0]);
        }
    }

    public static RequestBody toRequestBody(oi.a_2 converter, Object value) throws Exception {
        if (value instanceof gl.RequestBody) {
            gl.RequestBody given = (gl.RequestBody) value;
            MediaType type = given.contentType() == null ? null : MediaType.parse(given.contentType().value);
            return RequestBody.create(type, given.bytes());
        }
        return RequestBody.create(MediaType.parse(converter.contentType()), converter.toBody(value));
    }

    /**
     * Wraps the call in the method's reactive return type: a Single (nj.From) when it carries the
     * answer's type, a Completable (nj.From.Completable) when it does not. The other names of these
     * types (app.call.Single, reactive.CallHandle, ...) are interfaces that both implement.
     */
    public static Object adapt(Method method, Callable<Object> call) {
        qj.a_2 action = () -> {
            try {
                call.call();
            } catch (Exception e) {
                // Runtime exceptions pass through unchanged, while checked ones are wrapped so the
                // action can throw them.
                throw e instanceof RuntimeException ? (RuntimeException) e : new UncheckedIOException(new IOException(e));
            }
        };
        // The choice rests only on whether the return type is parameterized; a raw return type
        // gets the Completable form.
        Object result = method.getGenericReturnType() instanceof ParameterizedType
                ? new nj.From<>(call) : new nj.From.Completable(action);
        // A return type that the chosen object does not implement is rejected when the interface
        // method is called.
        if (!method.getReturnType().isInstance(result)) {
            throw new IllegalArgumentException("No way to make a " + method.getReturnType().getName() + " from a call");
        }
        return result;
    }

    public static String valueOf(Annotation annotation) throws Exception {
        // Each verb and query annotation must declare a String value() element, or this reflection
        // call throws.
        return (String) annotation.annotationType().getMethod("value").invoke(annotation);
    }
}
