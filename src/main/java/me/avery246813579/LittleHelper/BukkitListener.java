package me.avery246813579.littlehelper;

public class BukkitListener {

}
