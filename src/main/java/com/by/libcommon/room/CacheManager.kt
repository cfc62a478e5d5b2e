package com.by.libcommon.room

import com.by.libcommon.AppGlobalss
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 按 key 缓存可序列化的对象（内存加文件）
 */
object CacheManager {

    private val memory = HashMap<String, Any>()

    private fun file(key: String): File = File(File(AppGlobalss.getApplication().cacheDir, "cache_manager").apply { mkdirs() }, key)

    @Synchronized
    fun getCache(key: String): Any? {
        memory[key]?.let { return it }
        val file = file(key)
        if (!file.exists()) return null
        return try {
            ObjectInputStream(file.inputStream()).use { it.readObject() }?.also { memory[key] = it }
        } catch (e: Exception) {
            null
        }
    }

    @Synchronized
    fun save(key: String, obj: Any?) {
        obj ?: return
        memory[key] = obj
        if (obj is Serializable) {
            try {
                ObjectOutputStream(file(key).outputStream()).use { it.writeObject(obj) }
            } catch (e: Exception) {
            }
        }
    }

    @Synchronized
    fun delete(key: String, obj: Any?) {
        memory.remove(key)
        file(key).delete()
    }
}
