// Stand-in for Glide's RequestOptions.
package d3;

public class g_2 extends a_2 {
}
