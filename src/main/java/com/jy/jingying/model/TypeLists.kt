package com.jy.jingying.model

class TypeLists {
    var list: List<Type> = ArrayList()

    class Type {
        // A child type's type_pid equals its parent's type_id.
        var type_id: Int = 0
        /** 0 for a top-level type */
        var type_pid: Int = 0
        var type_name: String = ""
        /** comma-separated ids of the child types */
        var childids: String = ""
        // Null when the type has no filter values. Split each TypeExtend field on "," to get its
        // values.
        var type_extend: TypeExtend? = null
    }

    /** The filter values of a type, each one comma-separated string. */
    class TypeExtend {
        var year: String = ""
        var area: String = ""
        var classname: String = ""
    }
}
