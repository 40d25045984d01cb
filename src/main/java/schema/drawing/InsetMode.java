/*
 * XmlBeans string type whose values are limited to "auto" and "custom". InsetModeEnum keeps one
 * instance per value in a Table, keyed by string with integer codes 1 and 2. tableReady runs
 * initTable as part of the interface's static initialization.
 */
package schema.drawing;

import androidx.activity.l_2;

import org.apache.xmlbeans.StringEnumAbstractBase;

public interface InsetMode
    extends org.apache.xmlbeans.XmlString
{
    final static org.apache.xmlbeans.SchemaType TYPE = (org.apache.xmlbeans.SchemaType)
        l_2.t(InsetMode.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443",
            "stinsetmode3b89type");

    public final static class InsetModeEnum extends StringEnumAbstractBase
    {
        public static final Table table = new Table(new InsetModeEnum[]
    {
      new InsetModeEnum("auto", 1),
      new InsetModeEnum("custom", 2),
    });

        private InsetModeEnum(String s, int i)
    {
      super(s, i);
    }

        /**
         * The no-argument form passes a null string and code 0, which matches neither entry in the
         * table.
         */
        protected InsetModeEnum()
    {
      super(null, 0);
    }
    }

    public final static boolean tableReady = initTable();

    // Looks up both values so the enumeration is set up together with the interface.
    static boolean initTable()
    {
        InsetModeEnum autoValue = (InsetModeEnum) InsetModeEnum.table.forString("auto");
        InsetModeEnum customValue = (InsetModeEnum) InsetModeEnum.table.forString("custom");
        return true;
    }
}
