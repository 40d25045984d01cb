// Stands in for OkHttp's EventListener (obfuscated as gl.o_2) and its Factory (o_2.b_2): what
// hears of a call's events; a is the factory's "same listener for every call".
package gl;

public abstract class o_2 {

    public interface b_2 {
        o_2 create(e_2 call);
    }

    public static o_2 a(o_2 listener, x_2 call) {
        return listener;
    }
}
