/*
 * Connects a uni-app JavaScript page to a UHF RFID reader. initSdk stores the JS callback, builds
 * the reader with its inventory listeners, then powers the module and opens a serial port.
 * startScan and stopScan go through startOrStopScan, which sets mLoopInventory; the failure
 * listener reads that flag to decide whether to restart inventory. Each tag's EPC is pushed to the
 * stored callback. releaseUhfDevice disconnects and powers the module down.
 */
package com.wm.uhf53lib;

import android.util.Log;
import android.widget.Toast;

import com.naz.serial.port.ModuleManager;
import com.payne.connect.port.SerialPortHandle;
import com.payne.reader.Reader;
import com.payne.reader.bean.config.AntennaCount;
import com.payne.reader.bean.config.Session;
import com.payne.reader.bean.receive.InventoryFailure;
import com.payne.reader.bean.receive.InventoryTag;
import com.payne.reader.bean.receive.InventoryTagEnd;
import com.payne.reader.bean.send.CustomSessionTargetInventory;
import com.payne.reader.bean.send.InventoryConfig;
import com.payne.reader.process.ReaderImpl;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class UhfScanModule extends UniModule {
    /**
     * Replaced on every initSdk, so only the latest caller receives tag EPCs.
     */
    private UniJSCallback uniJSCallback;
    /**
     * Shared with the failure listener in initReader; true means restart inventory after each
     * failure.
     */
    private boolean mLoopInventory = false;
    private Reader mReader;

    //初始化，连接Rfid设备。先上电，再进行连接
    @UniJSMethod(uiThread = true)
    public void initSdk(UniJSCallback callback) {
        try {
            uniJSCallback = callback;
            // The reader and its listeners must exist before connectDevice, because connectDevice
            // calls mReader.connect.
            initReader();
            //稍微等待一下
            Thread.sleep(1000);
            connectDevice(true);

        } catch (InterruptedException e) {
            e.printStackTrace();

        }
    }

    @UniJSMethod(uiThread = true)
    public void startLight(String epc) {
        Log.e("lmsg","epc="+epc);
    }

    //扫描。循环扫描模式.
    @UniJSMethod(uiThread = true)
    public void startScan() {
        startOrStopScan(true);
    }

    //停止扫描
    @UniJSMethod(uiThread = true)
    public void stopScan() {
        startOrStopScan(false);
    }
    //释放
    @UniJSMethod(uiThread = true)
    public void releaseUhfDevice() {
        // The null check lets release run before initSdk; the power-off below runs in every case.
        if (mReader != null && mReader.isConnected()) {
            mReader.disconnect();
        }
        //UHF RFID模块断电
        ModuleManager.newInstance().setUHFStatus(false);
    }

    //开始或者停止扫描
    public void startOrStopScan(boolean loopDetection) {
        // Stopping clears the flag here, so a failure that arrives after stopInventory is only
        // logged and does not restart the loop.
        mLoopInventory = loopDetection;
        if (loopDetection) {//循环扫描
            //如果Rfid没有连接，提示先初始化
            if (mReader == null || !mReader.isConnected()){
                showToast("The device is not connected. Please initialize it first");
                return;
            }
            //开始扫描
            mReader.startInventory(true);
        } else if (mReader != null) {
            //停止扫描
            mReader.stopInventory();
        }
    }


    /**
     * 初始化Reader，在连接模块前配置一次就可以了
     */
    private void initReader() {
        // The reader is built for sixteen antenna channels, and the inventory below uses session
        // S0.
        mReader = ReaderImpl.create(AntennaCount.SIXTEEN_CHANNELS);
        // 创建轮询期间的参数
        CustomSessionTargetInventory inventory = new CustomSessionTargetInventory.Builder()
                .session(Session.S0)
                .build();

        // 创建监听器
        InventoryConfig config = new InventoryConfig.Builder()
                .setInventory(inventory)
                .setOnInventoryTagSuccess(inventoryTag -> {
                    if (uniJSCallback != null){
                        // invokeAndKeepAlive keeps the JS callback usable, so it fires once per
                        // tag read instead of only once.
                        uniJSCallback.invokeAndKeepAlive(inventoryTag.getEpc());
                    }
                })
                .setOnInventoryTagEndSuccess(inventoryTagEnd -> {
                })
                .setOnFailure(inventoryFailure -> {
                    Log.e("lmsg", "盘存失败: " + inventoryFailure.toString());
                    // The restart happens only while looping, so a failed continuous scan resumes
                    // by itself until stopScan clears the flag.
                    if (mLoopInventory) {
                        // 重新开始盘存
                        mReader.startInventory(true);
                    }
                })
                .build();

        // 将监听器设置给Reader
        mReader.setInventoryConfig(config);
    }


    /**
     * 连接Rfid设备
     */
    private void connectDevice(boolean isConnect) {
        //打开UHFRFID模块电源
        ModuleManager.newInstance().setUHFStatus(true);
        // Power goes on, then off after 50 ms, before the port is opened.
        try {
            Thread.sleep(50);//延时一下
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //关闭UHFRFID模块电源
        ModuleManager.newInstance().setUHFStatus(false);
        // When connecting, the port opens first and power is applied only after a successful
        // connect. If the power-on returns false, the method shows a toast and returns, and the
        // reader stays connected.
        if (isConnect) {
            String devicePath = "/dev/ttyS4";
            // The serial device path and the 115200 baud rate are fixed.
            SerialPortHandle handle = new SerialPortHandle(devicePath, 115200);
            boolean connectSuccess = mReader.connect(handle);
            if (connectSuccess) {
                //UHFRFID模块上电
                if (!ModuleManager.newInstance().setUHFStatus(true)) {
                    showToast("UHF RFID模块上电失败，或许其他应用已占用");
                    return;
                }
                showToast("connect success");
            } else {
                showToast("connect fail , please try again");
            }
        } else {
            mReader.disconnect();
            //UHFRFID模块断电
            ModuleManager.newInstance().setUHFStatus(false);
        }
    }

    private void showToast(String msg) {
        // The toast uses the context of the uni-app instance that the framework supplies.
        Toast.makeText(mUniSDKInstance.getContext(), msg,Toast.LENGTH_SHORT).show();
    }
}
