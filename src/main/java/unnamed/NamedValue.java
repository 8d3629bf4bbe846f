package unnamed;

/**
 * 名值对
 */
public class NamedValue {
    /**
     * 名
     */
    private String name;
    /**
     * 值
     */
    private Object value;

    /**
     * 名值对构造函数
     *
     * @param name  名
     * @param value 值
     */
    public NamedValue(String name, Object value) {
        // Neither argument is checked. A null name makes the name comparators throw.
        this.name = name;
        this.value = value;
    }

    /**
     * 获取名方法
     *
     * @return 名
     */
    public String getName() {
        return name;
    }

    /**
     * 获取 值方法
     *
     * @return 值
     */
    public Object getValue() {
        return value;
    }
}
