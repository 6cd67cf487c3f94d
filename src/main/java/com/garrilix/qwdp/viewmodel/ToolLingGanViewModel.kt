/*
 * Runs insert, delete-by-id and full-list reads of LvXingItem records on the IO dispatcher and
 * posts results to LiveData on the main thread. Saving or deleting does not reload lingGanList, so
 * callers call getAllLingGanList again to see the change. Database exceptions are only logged,
 * leaving every LiveData unchanged.
 */
package com.garrilix.qwdp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.qwdp.room.manager.CylylDatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.LogUtil
import unnamed.LvXingItem

class ToolLingGanViewModel: BaseViewModel() {
    private val tag = this.javaClass.simpleName

    /**
     * Replaced wholesale by each successful getAll result; unset until the first read.
     */
    val lingGanList = MutableLiveData<List<LvXingItem>>()
    /**
     * Only ever set to true, so a failed save emits nothing.
     */
    val saveSuccess = MutableLiveData<Boolean>()
    val deleteSuccess = MutableLiveData<Boolean>()

    fun saveLingGan(data: LvXingItem) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                CylylDatabaseManager.lingGanDb.lingGanDao.insert(data)
                // LiveData.value must be assigned on the main thread, hence the switch after the
                // IO-bound insert.
                withContext(Dispatchers.Main){
                    saveSuccess.value = true
                }
            }catch (e: java.lang.Exception){
                e.printStackTrace()
                LogUtil.e(tag,"数据库出错")
            }

        }
    }

    fun delLingGan(data: LvXingItem) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Matches by id alone; other fields of data are ignored.
                CylylDatabaseManager.lingGanDb.lingGanDao.deleteById(data.id)
                withContext(Dispatchers.Main){
                    deleteSuccess.value = true
                }
            }catch (e: java.lang.Exception){
                e.printStackTrace()
                LogUtil.e(tag,"数据库出错")
            }

        }
    }

    fun getAllLingGanList(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = CylylDatabaseManager.lingGanDb.lingGanDao.getAll()
                withContext(Dispatchers.Main) {
                    lingGanList.value = list
                }
            }catch (e: java.lang.Exception){
                e.printStackTrace()
                LogUtil.e(tag,"数据库出错")
            }

        }
    }

}
