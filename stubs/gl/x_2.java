// Stands in for OkHttp's RealCall (obfuscated as gl.x_2): the Call the client runs.
package gl;

public interface x_2 extends e_2 {
}
