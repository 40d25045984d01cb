// Stands in for OkHttp's Call (obfuscated as gl.e_2): one request and its answer.
package gl;

public interface e_2 {
}
